package unnamed

interface ItemActionListener {
    fun onAction(item: FilterCategory, position: Int)
}
