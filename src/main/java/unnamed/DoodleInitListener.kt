package unnamed

/** Told once the drawing view has its size and can be set up. */
interface DoodleInitListener {
    fun onInit(doodle: Doodle?)
}
