// Stand-in for a Crashlytics report file entry (renamed by R8); no registry serves it.
package la

class AuthenticationServices(val filename: String?, val contents: ByteArray?)
