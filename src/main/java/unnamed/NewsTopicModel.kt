/*
 * Mutable holder pairing a news topic with its item list, both starting null.
 */
package unnamed

import com.calldorado.ui.news.data.TopicItemKotlin

class NewsTopicModel {
    var topic: TopicItemKotlin? = null
    var items: List<*>? = null
    constructor() {
        items = null
        topic = null
    }
}
