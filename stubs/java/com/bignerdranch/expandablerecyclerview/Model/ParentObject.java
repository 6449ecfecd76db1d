// Stand-in for ExpandableRecyclerView 1.x, which is not served: see the class comment.
package com.bignerdranch.expandablerecyclerview.Model;

import java.util.List;

/**
 * Stand-in for ExpandableRecyclerView 1.x (only 2.x and later are served): a row that holds
 * child rows.
 */
public interface ParentObject {

    List<Object> getChildObjectList();

    void setChildObjectList(List<Object> childObjectList);
}
