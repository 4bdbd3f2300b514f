// Stand-in: kotlinx.coroutines' Job under the name R8 gave it (a = cancel, see app.runnable's
// LibraryMembers.kt).
package we

typealias a2_2 = kotlinx.coroutines.Job
