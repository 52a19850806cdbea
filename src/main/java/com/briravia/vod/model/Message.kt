/*
 * Copies the constructor's string into a read-only message property; equality is by identity.
 */
package com.briravia.vod.model

class Message(msg: String) {
    val message: String = msg
}
