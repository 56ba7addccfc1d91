/*
 * A mutable list of ContatoGetItem entries. Every override here calls straight through to
 * ArrayList, so it behaves exactly like a plain ArrayList.
 */
package br.com.galnoro.pedidosonline_ca.model

import java.util.ArrayList

class ContatoGet : ArrayList<ContatoGetItem>(){
    /**
     * remove, contains, indexOf and lastIndexOf find elements by data-class equality, so an item
     * matches only when both its contatos list and status are equal.
     */
    override fun remove(element: ContatoGetItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun contains(element: ContatoGetItem): Boolean {
        return super.contains(element)
    }

    override fun removeAt(index: Int): ContatoGetItem {
        return super.removeAt(index)
    }

    override fun indexOf(element: ContatoGetItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ContatoGetItem): Int {
        return super.lastIndexOf(element)
    }
}
