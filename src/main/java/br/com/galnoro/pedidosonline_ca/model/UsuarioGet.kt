/*
 * A mutable ArrayList of UsuarioGetItem entries that adds no members beyond those it inherits.
 */
package br.com.galnoro.pedidosonline_ca.model

class UsuarioGet : ArrayList<UsuarioGetItem>()
