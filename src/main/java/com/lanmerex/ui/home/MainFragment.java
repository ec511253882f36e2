/*
 * Builds the home menu from the stored user's type and shows each label through a SimpleAdapter. A
 * tap is dispatched by comparing the label text, so the strings in onCreateView and onItemClick
 * must stay identical. The current index saved in AppPrefs picks which student, class or
 * kindergarten of the user a row acts on. It must be a valid position in the list that the user's
 * type uses.
 */
package com.lanmerex.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.lanmerex.R;
import com.lanmerex.bean.User;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.storage.UserDataStore;
import com.lanmerex.ui.attendance.AttendanceActivity;
import com.lanmerex.ui.attendance.ClassAttendanceListActivity;
import com.lanmerex.ui.attendance.PrincipalActivity;
import com.lanmerex.ui.carposition.CarpositionActivity;
import com.lanmerex.ui.classzone.ClassZoneActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screens of the user's role, for the chosen student, class or kindergarten.
 */
public class MainFragment extends Fragment implements AdapterView.OnItemClickListener {
    private User user;
    /**
     * Starts empty, so a missing user or any other type gives a menu with no rows.
     */
    private List<String> items = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        user = UserDataStore.getUser(getActivity());
        // 用户类型: 2老师,3家长,4校长
        if (user != null && "3".equals(user.getUserType())) {
            items = Arrays.asList("考勤", "班级空间", "车辆定位");
        } else if (user != null && "2".equals(user.getUserType())) {
            items = Arrays.asList("班级空间", "车辆定位");
        } else if (user != null && "4".equals(user.getUserType())) {
            items = Arrays.asList("考勤管理", "班级考勤", "班级空间", "车辆定位");
        }
        // SimpleAdapter takes one map per row; each map's "text" key is bound to item_text below.
        List<Map<String, String>> listItem = new ArrayList<Map<String, String>>();
        for (String item : items) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("text", item);
            listItem.add(map);
        }
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        listView.setAdapter(new SimpleAdapter(getActivity(), listItem, R.layout.item_principal,
                new String[] { "text" }, new int[] { R.id.item_text }));
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Read on every tap. For example, index 1 for a type "3" user opens attendance for the
        // second entry of getStudentList.
        int index = AppPrefs.getCurrentIndex();
        String item = items.get(position);
        if (item.equals("考勤")) {
            AttendanceActivity.start(getActivity(), user.getStudentList().get(index).getStudentId());
        } else if (item.equals("考勤管理")) {
            PrincipalActivity.start(this);
        } else if (item.equals("班级考勤")) {
            ClassAttendanceListActivity.start(this);
        } else if (item.equals("班级空间")) {
            String classId;
            // Type "3" takes the class from the chosen student and type "2" from the chosen class.
            // The remaining case, reached only by type "4", uses the first class of the chosen
            // kindergarten.
            if (user.getUserType().equals("3")) {
                classId = user.getStudentList().get(index).getClassesId();
            } else if (user.getUserType().equals("2")) {
                classId = user.getClassesList().get(index).getClassesId();
            } else {
                // Needs at least one class in the chosen kindergarten's list.
                classId = user.getKindergartenList().get(index).getClassesList().get(0).getClassesId();
            }
            ClassZoneActivity.start(getActivity(), classId);
        } else if (item.equals("车辆定位")) {
            CarpositionActivity.start(getActivity());
        }
    }
}
