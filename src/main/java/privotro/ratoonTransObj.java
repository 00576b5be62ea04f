package privotro;

/** Cane supplied from one plot in one half month. */
public class ratoonTransObj {

    public double nw;
    public String dt;
    public String plotcode;
    public int tripid;
    public String type;
    public String vcode;
    public String ctype;
    public String croparea_1;
}
