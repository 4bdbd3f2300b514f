// Stand-in: Glide's GlideModule under the name R8 gave it.
package app.glide.module

@Suppress("DEPRECATION")
interface AppModule : com.bumptech.glide.module.GlideModule
