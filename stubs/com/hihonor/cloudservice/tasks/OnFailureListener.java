// Stand-in for the Honor services' task failure listener (the app's implementations override nothing).
package com.hihonor.cloudservice.tasks;

public interface OnFailureListener {
}
