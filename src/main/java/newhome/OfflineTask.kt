package newhome

/**
 * A start-up task. AppInitializer queues these after privacy consent and InitializationTaskScheduler
 * runs each one once, side by side; a task that throws does not stop the others.
 */
interface OfflineTask {
    suspend fun execute()
}
