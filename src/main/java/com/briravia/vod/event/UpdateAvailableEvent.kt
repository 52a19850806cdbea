package com.briravia.vod.event

class UpdateAvailableEvent
