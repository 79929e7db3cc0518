/*
 * One page of IM users: the SceneList pagination block plus the TalkInfo entries. It has the same
 * fields as MsgBean, so either type parses the same JSON.
 */
package sn.ai.libcoremodel.entity;

import java.util.List;

/**
 * IM用户分页
 */
public class TalkListBean {
    private SceneList.PaginationBean pagination;
    private List<TalkInfo> list;

    public SceneList.PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(SceneList.PaginationBean pagination) {
        this.pagination = pagination;
    }

    public List<TalkInfo> getList() {
        return list;
    }

    public void setList(List<TalkInfo> list) {
        this.list = list;
    }

}
