/*
 * Memberless class; every instance is alike except for its identity.
 */
package com.briravia.vod.model

class Marker
