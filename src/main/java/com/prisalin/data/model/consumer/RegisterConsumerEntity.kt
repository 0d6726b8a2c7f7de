/*
 * Declares an empty class with no properties, so instances carry no data.
 */
package com.prisalin.data.model.consumer

class RegisterConsumerEntity
