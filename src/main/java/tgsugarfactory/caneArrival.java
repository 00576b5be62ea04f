package tgsugarfactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Cane arrived for one division: today's weight per shift and the day's and season's figures,
 * held as strings as the division-wise abstract parses them.
 */
public class caneArrival {

    public String divName = "";
    public Map<String, String> freshshiftmap = new HashMap<>();
    public String sum_net_wt;
    public String total_tilldatecane;
    public String total_day_fresh_cane;
    public String total_tilldate_fresh_cane;
    public String total_day_burnt_cane;
    public String total_tilldate_burnt_cane;
    public String till_date_nsm;
    public String todays_nsm;
}
