/*
 * A mutable list of PostResponseItem whose overrides only delegate to ArrayList. Lookups and
 * removals therefore match items by data-class equality across all four string fields.
 */
package br.com.galnoro.pedidosonline_ca.model

class PostResponse : ArrayList<PostResponseItem>() {
    override fun contains(element: PostResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PostResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PostResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Forwards to removeAt, so an out-of-range index throws IndexOutOfBoundsException, and the
     * removed item is returned.
     */
    fun removeByIndex(index: Int): PostResponseItem {
        return removeAt(index)
    }

    override fun remove(element: PostResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): PostResponseItem {
        return super.removeAt(index)
    }
}
