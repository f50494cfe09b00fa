package newhome;

/**
 * A unit of work. Constructor builds one from a TaskContext and a TaskConfig.
 */
public interface Task {
    void run();

    interface Constructor {
        Companion COMPANION = Companion.INSTANCE;

        // Factory used when no other one is supplied
        Constructor DEFAULT = new DefaultTask.Factory();

        Task create(TaskContext taskContext, TaskConfig taskConfig);

        final class Companion {
            public static final Companion INSTANCE = new Companion();
        }
    }
}
