/*
 * Small helpers that write String and Job state holders; setText and setJob delegate to assignText
 * and assignJob. Also defines a shape that rounds only the top corners, by 30 dp.
 */
package newhome

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job

fun MutableState<String>.assignText(value: String) {
    this.value = value
}

fun MutableState<Job?>.assignJob(job: Job) {
    this.value = job
}

val TopRoundedShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)

fun MutableState<String>.setText(value: String) = assignText(value)

fun MutableState<Job?>.setJob(job: Job) = assignJob(job)
