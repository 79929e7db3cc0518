/*
 * One page of a word book: the SceneList pagination block and the WordBean entries for this page,
 * filled by Gson from the paged JSON.
 */
package sn.ai.libcoremodel.entity;

import java.util.List;

/**
 * 单词本分页
 */
public class WordBookList {
    private SceneList.PaginationBean pagination;
    private List<WordBean> list;

    public SceneList.PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(SceneList.PaginationBean pagination) {
        this.pagination = pagination;
    }

    public List<WordBean> getList() {
        return list;
    }

    public void setList(List<WordBean> list) {
        this.list = list;
    }

}
