// Stand-in for a Play services tasks internal (renamed package): the completion source a task's
// outcome settles, mapped onto play-services-tasks.
package callbacks

import com.google.android.gms.tasks.TaskCompletionSource

class CallbackTaskListener(val callbackTask: TaskCompletionSource<Void?>)
