/*
 * Keeps one process-wide map from an integer hash to a score. The map is loaded from a serialized
 * file in private app storage on first access and then decayed. reportInteraction adds a fixed
 * bonus at most once per hash for the life of the instance, and reportTimeOnScreen adds a reward
 * scaled by time in view. The static lock guards only creation in getInstance; the report methods
 * change the map and the list without it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class CardScoreStore {
    public static CardScoreStore instance;

    public static final ReentrantLock lock = new ReentrantLock();
    public Context context;
    public Map<Integer, Double> cache;
    public ArrayList<Integer> sessionIds;

    public static CardScoreStore getInstance(Context context) {
        CardScoreStore cardScoreStore;
        lock.lock();

        // Only the first caller builds and loads the store; later callers get the same instance,
        // and the context they pass is ignored.
        if (instance == null) {
            cardScoreStore = new CardScoreStore();
            cardScoreStore.cache = new HashMap<>();
            cardScoreStore.sessionIds = new ArrayList<>();
            List<Integer> alr_read = new ArrayList<>();
            cardScoreStore.context = context;
            File hashMapFile;
            hashMapFile = new File(context.getDir("data", Context.MODE_PRIVATE), "map");

            // If the file is missing or unreadable, the exception is printed and cache stays the
            // empty HashMap, so the store starts with no scores.
            try {
                ObjectInputStream hashFile = new ObjectInputStream(new FileInputStream(hashMapFile));
                cardScoreStore.cache = (Map<Integer, Double>)hashFile.readObject();
                hashFile.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            } catch (ClassNotFoundException classNotFoundException) {
                classNotFoundException.printStackTrace();
            }

            // Decay all scores once per load
            for (Map.Entry<Integer, Double> entry : cardScoreStore.cache.entrySet()) {
                // Each load divides every score by 1.3, e.g. 5.2 becomes 4.0.
                entry.setValue(entry.getValue() / 1.3);
            }
            instance = cardScoreStore;
        }

        lock.unlock();

        return instance;
    }

    public final void reportInteraction(int hash) {
        if (this.sessionIds.contains(hash)) {
            DebugLog.i("CardsAI", "reportInteraction: Already intercated in current session.");
            return;
        }
        this.sessionIds.add(hash);

        DebugLog.i("CardsAI", "reportInteraction: Interaction recorded " + hash);
        // A new hash starts at 2.0, and a known one gains 2, e.g. 4.0 becomes 6.0.
        if (!this.cache.containsKey(hash)) {
            this.cache.put(hash, 2.0d);
        } else {
            this.cache.put(hash, this.cache.get(hash) + 2);
        }
    }

    public final void reportTimeOnScreen(int hash, long beenInView) {
        double reward;

        // ranges from 0-5000 MS
        long duration = Math.min(5000, beenInView);
        double doubleDuration = (double) duration;

        double minimum = -0.2;
        double maximum = 0.8;
        // Maps linearly onto -0.2 to 0.8: 0 ms gives -0.2, 1000 ms gives 0.0, 2500 ms gives 0.3,
        // and 5000 ms or more gives 0.8.
        reward = (doubleDuration / 5000) * (maximum - minimum) + minimum;
        double oldReward;
        DebugLog.i("CardsAI", "reportTimeOnScreen: " + hash + " get a reward of " + reward);

        if (!this.cache.containsKey(hash)) {
            oldReward = 0;
        } else {
            oldReward = this.cache.get(hash);
        }

        if (!this.cache.containsKey(hash)) {
            StringHelpers.logConcat(hash, "report card shown ", "CardsAI");
        }
        double newReward = oldReward + reward;
        this.cache.put(hash, newReward);
    }
}
