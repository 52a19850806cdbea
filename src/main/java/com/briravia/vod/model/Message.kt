package com.briravia.vod.model

class Message2(msg: String) {
    val message: String = msg
}
