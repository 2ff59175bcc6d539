package app.page;

/**
 * Which page of a server list to ask for: offset of the first item, how many, and the id of the
 * last item already held (lists that page by id).
 */
public final class PageInfo {
    public int start;
    public int num;
    public String lastObjectId;

    public PageInfo() {
    }

    public PageInfo(int start, int num, String lastObjectId) {
        this.start = start;
        this.num = num;
        this.lastObjectId = lastObjectId;
    }
}
