package com.briravia.vod.event

class NoUpdateEvent
