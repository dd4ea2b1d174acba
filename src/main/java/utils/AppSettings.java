package utils;

public class AppSettings {

    /**
     * When on, a countdown that ends calls a random contact; when off, contact 0.
     */
    public static boolean randomCallEnabled = true;
}
