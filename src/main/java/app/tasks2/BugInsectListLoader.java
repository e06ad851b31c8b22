package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTrollByLanguage;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import appmodel.AppViewModel;
import appmodel.AppViewModelKey;
import appmodel.StartupInitializer;
import collections.EmptyList;
import intrinsics.KotlinIntrinsics;
import json.Moshi;
import json.Types;
import jsonkotlin.KotlinJsonAdapterFactory;
import jsonutil.Util;
import lazyinit.LazyFactory;
import secureprefs.SecurePrefs;

/**
 * Returns the bug list for the current language from the JSON under bug_insect_list_language.
 */
public final class BugInsectListLoader implements Callable {

    public final CameraTrollRecordingArgs cameraTrollRecordingArgs;

    public BugInsectListLoader(CameraTrollRecordingArgs cameraTrollRecordingArgs) {
        this.cameraTrollRecordingArgs = cameraTrollRecordingArgs;
    }

    @Override
    public final Object call() throws IOException {
        CameraTrollRecordingArgs cameraTrollRecordingArgs = this.cameraTrollRecordingArgs;
        KotlinIntrinsics.checkNotNullParameter(cameraTrollRecordingArgs, "this$0");
        String countryCode = Language.England.INSTANCE.getCountryCode();
        // England's country code is passed as the default for CURRENT_LANGUAGE.
        String language = cameraTrollRecordingArgs.preferenceStore.getString("CURRENT_LANGUAGE", countryCode);
        LazyFactory.lazy(StartupInitializer.INSTANCE);
        SecurePrefs securePrefs = ((AppViewModel) LazyFactory.lazy(AppViewModelKey.INSTANCE).getValue()).getStore().securePrefs;
        securePrefs.getClass();
        // Primary storage first, then the fallback storage
        String s2 = SecurePrefs.readString(securePrefs.primary, "bug_insect_list_language");
        if (s2 != null) {
            // Only a primary hit is reported through notifyRead.
            securePrefs.notifyRead(SecurePrefs.snapshot(securePrefs.primary), "bug_insect_list_language");
        } else {
            s2 = SecurePrefs.readString(securePrefs.fallback, "bug_insect_list_language");
            if (s2 == null) {
                SecurePrefs.logMissingValue("bug_insect_list_language", "String");
                // Absent from both storages: the miss is logged, then treated as empty.
                s2 = "";
            }
        }
        // Stays null unless an entry's language matches.
        Object found = null;

        if ((((CharSequence) s2).length() == 0) == true) {
            return EmptyList.INSTANCE;
        }
        Util.ParameterizedTypeImpl listType = Types.newParameterizedType(List.class, CameraTrollByLanguage.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        List list = (List) new Moshi(builder).adapter(listType).fromJson(s2);
        if (list == null) {
            // A JSON null parse is treated as an empty list, so the search below finds nothing.
            list = EmptyList.INSTANCE;
        }
        // The first entry whose language equals the stored value wins, and later entries with the
        // same language are ignored. The match is exact string equality.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (KotlinIntrinsics.areEqual(((CameraTrollByLanguage) next).getLanguage(), language)) {
                found = next;
                break;
            }
        }
        CameraTrollByLanguage cameraTrollByLanguage = (CameraTrollByLanguage) found;
        List<CameraTroll> list_bug;
        // No matching entry, or a match whose list_bug is null, gives EmptyList.INSTANCE.
        return (cameraTrollByLanguage == null || (list_bug = cameraTrollByLanguage.getList_bug()) == null) ? EmptyList.INSTANCE : list_bug;
    }
}
