/*
 * Stand-in for the school's server, written for this app's tests: the mobile modules a school
 * has ("schools"[].MobileModules of the "modules" list) and those granted to each user
 * ("moduleGrants": rows by Role, "0" for parents, or by EmpID, each with ModuleIDs and
 * Create/Update/Delete flags; a later row overrides an earlier one for the same module).
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModulesEndpoints {

    public static void register(Router router) {
        router.on("GetMobileModulesInSchool", ModulesEndpoints::modulesInSchool);
        router.on("GetMobileModulesdynamic", ModulesEndpoints::modulesOfUser);
    }

    /** model = SchoolID: every module with IsChecked "1" when the school has it, and its package. */
    static Reply modulesInSchool(Request request, SchoolData data) {
        JsonObject school = data.find("schools", "SchoolID", request.param("model"));
        if (school == null) {
            return Reply.noData();
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : data.table("modules")) {
            JsonObject module = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("MobileModuleSchoolId", str(school, "SchoolID") + str(module, "ModuleID"));
            row.addProperty("MobileModulesId", str(module, "ModuleID"));
            row.addProperty("ModuleName", str(module, "ModuleName"));
            row.addProperty("IsChecked", hasModule(school, str(module, "ModuleID")) ? "1" : "0");
            list.add(row);
        }
        JsonObject pack = new JsonObject();
        pack.addProperty("PackageName", str(school, "PackageName"));
        JsonArray packages = new JsonArray();
        packages.add(pack);
        JsonObject response = new JsonObject();
        response.add("SchoolMobileModulesList", list);
        response.add("SchoolCurrentPacakge", packages);
        return Reply.ok(response);
    }

    /**
     * model = SchoolID, EmpId = the student's id for a parent, else the employee's id. A parent
     * gets ParentModules, staff get Employeemodules, and Admin (3) and SuperAdmin (29) also get
     * AdminModules: all the school's modules. Only modules the school has are listed.
     */
    static Reply modulesOfUser(Request request, SchoolData data) {
        JsonObject school = data.find("schools", "SchoolID", request.param("model"));
        String id = request.param("EmpId");
        JsonObject student = data.find("students", "StudentID", id);
        JsonObject employee = data.find("employees", "EmpID", id);
        JsonObject response = new JsonObject();
        response.add("AdminModules", new JsonArray());
        response.add("Employeemodules", new JsonArray());
        response.add("ParentModules", new JsonArray());
        if (school == null) {
            return Reply.noData();
        } else if (student != null && str(student, "SchoolID").equals(str(school, "SchoolID"))) {
            response.add("ParentModules", granted(data, school, "0", null));
        } else if (employee != null && str(employee, "SchoolID").equals(str(school, "SchoolID"))) {
            String role = str(employee, "Role");
            JsonArray modules = granted(data, school, role, id);
            for (JsonElement module : modules) {
                module.getAsJsonObject().addProperty("EmployeeID", id);
            }
            response.add("Employeemodules", modules);
            if (role.equals("3") || role.equals("29")) {
                JsonArray all = new JsonArray();
                for (JsonElement module : data.table("modules")) {
                    if (hasModule(school, str(module.getAsJsonObject(), "ModuleID"))) {
                        JsonObject row = module.getAsJsonObject().deepCopy();
                        row.addProperty("Status", "1");
                        all.add(row);
                    }
                }
                response.add("AdminModules", all);
            }
        } else {
            return Reply.noData();
        }
        return Reply.ok(response);
    }

    private static JsonArray granted(SchoolData data, JsonObject school, String role, String empId) {
        Map<String, JsonObject> modules = new LinkedHashMap<>();
        for (JsonElement element : data.table("moduleGrants")) {
            JsonObject grant = element.getAsJsonObject();
            if (!str(grant, "Role").equals(role) && (empId == null || !str(grant, "EmpID").equals(empId))) {
                continue;
            }
            for (JsonElement moduleId : grant.getAsJsonArray("ModuleIDs")) {
                JsonObject module = data.find("modules", "ModuleID", moduleId.getAsString());
                if (module != null && hasModule(school, moduleId.getAsString())) {
                    JsonObject row = module.deepCopy();
                    row.addProperty("Status", "1");
                    row.addProperty("Create", str(grant, "Create"));
                    row.addProperty("Update", str(grant, "Update"));
                    row.addProperty("Delete", str(grant, "Delete"));
                    modules.put(moduleId.getAsString(), row);
                }
            }
        }
        JsonArray list = new JsonArray();
        modules.values().forEach(list::add);
        return list;
    }

    private static boolean hasModule(JsonObject school, String moduleId) {
        for (JsonElement id : school.getAsJsonArray("MobileModules")) {
            if (id.getAsString().equals(moduleId)) {
                return true;
            }
        }
        return false;
    }
}
