// Stand-in for a Facebook SDK runnable (renamed package); no registry serves it. It does nothing.
package tasks

class ScheduledTask(val kind: Int) : Runnable {
    override fun run() {}
}
