/*
 * Trims stored news through a chain of callbacks, all reading their limits from the private
 * "news_removal_preferences" SharedPreferences. NewsRemovalStartLambda builds a repository and
 * hands repository.c a TotalNewsCountListener. When that listener receives a value above
 * "total-num-news", it launches on Dispatchers.IO a call to repository.b with a
 * TopicsLoadedListener. That listener launches removeTopicNews with the topic list it receives,
 * which registers one TopicNewsCountListener per non-null topic through repository.a. Each of
 * those, given a value above "num-topic-news", launches repository.a?.f with its topic and the
 * excess over the limit.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class NewsRemovalUtils {

    companion object TopicRemover {
        // Queries the news count of every topic; topics over the limit get trimmed by the listener
        suspend fun removeTopicNews(
            topicList: List<String?>?,
            context: Context,
            repository: NewsRepositoryKotlin
        ) {
            // A null topic list, or null entries in it, produce no listeners and no repository
            // calls.
            val sharedPreferences = context.getSharedPreferences("news_removal_preferences", Context.MODE_PRIVATE)
            topicList?.let {
                for (topic in it) {
                    topic?.let { topicToRemove ->
                        val topicListener = TopicNewsCountListener(sharedPreferences, repository, topicToRemove)
                        repository.a(topicListener, topicToRemove)
                    }
                }
            }
        }

        class NewsRemovalStartLambda(private val context: Context) {
            suspend operator fun invoke() {
                val repository = NewsRepositoryKotlin(context)
                val sharedPreferences = context.getSharedPreferences("news_removal_preferences", Context.MODE_PRIVATE)
                val newsListener = TotalNewsCountListener(sharedPreferences, context, repository)
                repository.c(newsListener)
            }
        }

        class TopicsLoadedListener(private val context: Context, private val repository: NewsRepositoryKotlin) : NewsRepositoryKotlin.OnGetAllTopics {
            override fun a(topicList: List<String?>?) {
                CoroutineScope(Dispatchers.IO).launch {
                    removeTopicNews(topicList, context, repository)
                }
            }
        }

        class TopicNewsCountListener(private val sharedPreferences: SharedPreferences, private val repository: NewsRepositoryKotlin,
                                     private val topic: String) : NewsRepositoryKotlin.OnGetAllTopicsWithALotArticles {

            override fun a(i: Long?) {
                // For example, with the default limit of 20, a value of 35 yields num 15, while
                // exactly 20 or a null value does nothing.
                if (i != null && i > sharedPreferences.getLong("num-topic-news", 20)) {
                    // Remove only the news above the configured per-topic limit
                    val num = i - sharedPreferences.getLong("num-topic-news", 20)
                    CoroutineScope(Dispatchers.IO).launch {
                        // When repository.a is null, the launched coroutine does nothing.
                        repository.a?.f(topic, num)
                    }
                }
            }
        }

        class TotalNewsCountListener(private val sharedPreferences: SharedPreferences, private val context: Context,
                                     private val repository: NewsRepositoryKotlin) : NewsRepositoryKotlin.OniSMoreThanSpecificNumOfNewsInDatabase {

            override fun a(i: Long?) {
                if (i != null) {
                    // A value equal to the limit, 200 by default, does not start the topic pass.
                    if (i > sharedPreferences.getLong("total-num-news", 200)) {
                        CoroutineScope(Dispatchers.IO).launch {
                            repository.b(TopicsLoadedListener(context, repository))
                        }
                    }
                }
            }
        }
    }
}
