/*
 * Named ArrayList type holding TipoContatoGetItem entries, built the same way as RegiaoGet.
 */
package br.com.galnoro.pedidosonline_ca.model

class TipoContatoGet : ArrayList<TipoContatoGetItem>()
