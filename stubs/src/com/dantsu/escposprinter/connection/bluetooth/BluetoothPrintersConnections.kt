// Stand-in for the Bluetooth ESC/POS printer library (com.dantsu.escposprinter): one paired printer.
package com.dantsu.escposprinter.connection.bluetooth

class BluetoothPrintersConnections {
    companion object {
        /** The printer paired with this device. */
        val paired = BluetoothConnection()

        fun selectFirstPaired(): BluetoothConnection? = paired
    }
}
