/*
 * Subclassing ArrayList gives a named type for a list of RegiaoGetItem entries.
 */
package br.com.galnoro.pedidosonline_ca.model

class RegiaoGet : ArrayList<RegiaoGetItem>()
