package privotro;

import java.util.LinkedHashMap;
import java.util.Map;

/** A farmer of the ratoon list with his plot details and supply per plot and half month. */
public class ratoonInfoObj {

    public String raithname;
    public String divcode;
    public String subdivcode;
    public String subdivname;
    public String division;
    public String citycode;
    public String surveyno;
    public String croptype;
    public String cropvariety;
    public String expyield;
    public String croparea;
    public String vcode;
    public String cropid;
    /** Supply by bucket key (plot and half month), in the order the trips arrive. */
    public Map<String, ratoonTransObj> transObj = new LinkedHashMap<>();
}
