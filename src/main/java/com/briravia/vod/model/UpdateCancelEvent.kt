/*
 * An event type with no fields.
 */
package com.briravia.vod.model

class UpdateCancelEvent
