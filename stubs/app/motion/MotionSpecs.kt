// Stand-in for Compose animation's default spring spec under a made-up name: a plain value.
package app.motion

val defaultMotionSpec: Any? = null
