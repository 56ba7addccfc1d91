// Stand-in for the Bluetooth ESC/POS printer library (com.dantsu.escposprinter), which Maven Central
// does not serve: a paired printer here is a device that keeps what it is sent, so a test can read it.
package com.dantsu.escposprinter.connection.bluetooth

class BluetoothConnection {
    /** Everything sent to this printer, in order. */
    val printed = StringBuilder()
}
