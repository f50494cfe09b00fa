package newhome

import kotlinx.coroutines.Job

/** Holds the one running job of a gesture or animation, so a new one can cancel it first. */
class JobHolder {
    var job: Job? = null
}
