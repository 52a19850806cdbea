/*
 * Stateless class; any two instances are unequal, since equality is identity.
 */
package com.briravia.vod.model

class Ping
