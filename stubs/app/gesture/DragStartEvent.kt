// Stand-in for Compose foundation's DragEvent.DragStarted under a made-up name: a plain value, startPoint its packed offset.
package app.gesture

class DragStartEvent(val startPoint: Long)
