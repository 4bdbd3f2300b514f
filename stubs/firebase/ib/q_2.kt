// Stand-in for Firebase Messaging's GMS RPC (name R8 gave it); no registry serves it. Only an SDK branch
// of app.challenge.CallbackDispatcher casts to it.
package ib

class q_2
