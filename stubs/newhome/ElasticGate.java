// Stand-in for the elastic task dispatch SDK's on/off switch (the SDK can't be had): the elastic
// scheduler is not rebuilt, so dispatch is never elastic and tasks go to the priority executor.
package newhome;

public abstract class ElasticGate {
    public static void ensureInitialized() {
    }

    public static boolean isElastic() {
        return false;
    }
}
