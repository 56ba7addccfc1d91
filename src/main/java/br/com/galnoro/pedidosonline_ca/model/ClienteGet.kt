/*
 * A list typed to ClienteGetItem; each override simply delegates to ArrayList, so it behaves as a
 * plain list.
 */
package br.com.galnoro.pedidosonline_ca.model

/**
 * Matching in contains, indexOf and remove uses ClienteGetItem's field-wise data-class equality.
 */
class ClienteGet : ArrayList<ClienteGetItem>(){
    override fun contains(element: ClienteGetItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ClienteGetItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ClienteGetItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ClienteGetItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ClienteGetItem {
        return super.removeAt(index)
    }

}
