package com.briravia.vod.model

// The constructor arguments are accepted but not stored.
class TwoIntSignal(first: Int, second: Int)
