package fileFormatUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/** Writes report columns to an Excel (.xls) sheet. */
public class fileFormatUtil_2 {

    /** One empty column list per header, kept in the order of the headers. */
    public static Map<String, List> createExcelHeader(String[] headers) {
        Map<String, List> map = new LinkedHashMap<>();
        for (String header : headers) {
            map.put(header, new ArrayList());
        }
        return map;
    }

    /** The header row, then each key's list down its column. */
    public static void exportToExcel(String path, Map<String, List> map) throws IOException, WriteException {
        WritableWorkbook workbook = Workbook.createWorkbook(new File(path));
        WritableSheet sheet = workbook.createSheet("Report", 0);
        int col = 0;
        for (Map.Entry<String, List> entry : map.entrySet()) {
            sheet.addCell(new Label(col, 0, entry.getKey()));
            for (int row = 0; row < entry.getValue().size(); row++) {
                sheet.addCell(new Label(col, row + 1, entry.getValue().get(row).toString()));
            }
            col++;
        }
        workbook.write();
        workbook.close();
    }
}
