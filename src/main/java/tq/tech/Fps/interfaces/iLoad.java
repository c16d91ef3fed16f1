package tq.tech.Fps.interfaces;

/**
 * The sort order comes as text, so receivers compare strings.
 */
public interface iLoad {
    /**
     * Receives the sort order ("name" or "time") the list is to follow.
     */
    void onLoadTextSort(String text);
}
