// Stand-in for io.dcloud.uniapp.runtime: the input event that inputs and textareas fire.
package io.dcloud.uniapp.runtime

class UniInputEventDetail(val value: String)
class UniInputEvent(val detail: UniInputEventDetail)
