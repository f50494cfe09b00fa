/*
 * Feeds raw JSON strings to CallbackParser.parseMessage and records what reaches the listener. The
 * listener delegates every callback to NoOpCallbackListener except two: onError, which collects
 * messages, and onTaskProgress, which collects error codes. JUnit builds a new test instance for
 * each test, so both lists start empty each time.
 */
package com.baidu.library

import android.app.Application
import newhome.CallbackListener
import newhome.NoOpCallbackListener
import newhome.TaskStats
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The P2P kernel's answers as CallbackParser hands them to the SDK's listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallbackParserTest {
    private val errors = mutableListOf<String>()
    private val progress = mutableListOf<ErrorCode>()
    private val parser = CallbackParser().apply {
        setCallbackListener(object : CallbackListener by NoOpCallbackListener() {
            override fun onError(message: String) { errors += message }
            override fun onTaskProgress(taskId: Long, stats: TaskStats?, errorCode: ErrorCode) { progress += errorCode }
        })
    }

    @Test
    fun taskInfoOfAMissingTaskReportsTaskNotExist() {
        // A task-info answer with error_code -1 must reach onTaskProgress exactly once, with
        // TASK_NOT_EXIST.
        parser.parseMessage("""{"command":${CallbackParser.CallbackCommand.TASK_GET_TASK_INFO.value},"error_code":-1,"task_id":"7"}""")
        assertEquals(listOf(ErrorCode.TASK_NOT_EXIST), progress)
    }

    @Test
    fun aTaskAnswerWithANonNumericTaskIdGoesToOnError() {
        // The task_id "abc" is not a number, so the whole raw message is expected at onError.
        val message = """{"command":${CallbackParser.CallbackCommand.TASK_START.value},"error_code":0,"task_id":"abc"}"""
        parser.parseMessage(message)
        assertEquals(listOf(message), errors)
    }
}
