// Stand-in: library types under the names R8 gave them that app.runnable's ActionRunnable (1) and
// SwitchRunnable (1) only cast to before they throw; nothing creates them.
package app.runnable

class p_2

class r_2
