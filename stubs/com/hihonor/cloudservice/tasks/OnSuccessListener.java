// Stand-in for the Honor services' task success listener (the app's implementations override nothing).
package com.hihonor.cloudservice.tasks;

public interface OnSuccessListener<TResult> {
}
