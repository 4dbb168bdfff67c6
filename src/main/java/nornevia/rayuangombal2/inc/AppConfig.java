/*
 * Static settings: the server base address, the User-Agent name that HttpHelper sends, and the
 * image cache path.
 */
package nornevia.rayuangombal2.inc;

public class AppConfig {
    public static String baseUrl="http://api.example/rahasia/";
    public static String appName="Rayuan Gombal Apps v1";
    public static String cacheDir="Gombal/.cache/";


}
