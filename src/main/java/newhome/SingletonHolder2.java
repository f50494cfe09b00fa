/*
 * Lazily creates one shared instance under the class lock. Later calls return that instance
 * whatever context they pass. isActive is true only when the static sw equals 1.
 */
package newhome;

import android.content.Context;

public class SingletonHolder2 {
    public static SingletonHolder2 instance;
    public static int sw;


    public SingletonHolder2(Context context) {
    }


    public static synchronized SingletonHolder2 getInstance(Context context) {
        if (instance == null) {
            instance = new SingletonHolder2(context);
        }
        return instance;
    }

    public boolean isActive() {
        return sw == 1;
    }
}
