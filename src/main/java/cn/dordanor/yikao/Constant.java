package cn.dordanor.yikao;

/**
 * App-wide values: the server address, the signed-in user and the state the screens hand on.
 * The server comes from one setting, the system property "yikao.server" (default: this machine).
 */
public class Constant {

    /** Base URL of the backend; every request, web page and image lives under it. */
    public static String Server = System.getProperty("yikao.server", "http://127.0.0.1:8090/");
    /** Web pages: Html_Url + "App/...". */
    public static String Html_Url = Server;
    /** Server root without the trailing slash: Img_Url + "/App/...". */
    public static String Img_Url = Server.substring(0, Server.length() - 1);

    /** Salt of the requestCheck header. */
    public static String RequestKey = "yikao";

    public static String UserId = "";
    public static String UserPhone = "";
    public static String IsVip = "";
    public static String Iden = "";
    public static String CurrentIden = "";
    public static String IdenCheck = "";

    /** The course opened from my cloud classroom. */
    public static String cloudclassid = "";
    public static String cloudname = "";

    /** The school whose "more info" tabs are shown. */
    public static String gid = "";
    public static String name = "";
    public static String head = "";

    public static String APP_ID = "";
    public static String Share_APP_ID = "";

    /** Points the app at another server. */
    public static void setServer(String server) {
        Server = server;
        Html_Url = server;
        Img_Url = server.substring(0, server.length() - 1);
    }

    /** Whether a list reloads its first page or appends the next one. */
    public enum RefreshState {
        STATE_REFRESH, STATE_LOAD_MORE
    }
}
