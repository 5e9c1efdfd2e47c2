/*
 * Service contract, with no HTTP mapping, for saving, updating and deleting ResourceEntity
 * records. It also lists them as ResourceEntityBO views and links a user id to a resourceIds
 * string.
 */
package cc.mirifen.sys.api;

import cc.mirifen.sys.entity.ResourceEntity;
import cc.mirifen.sys.entity.bo.ResourceEntityBO;

import java.util.List;

public interface IResourceServiceApi {


    public <E extends ResourceEntity> ResourceEntity saveResource(E resource);

    public <E extends ResourceEntity> ResourceEntity updateResource(E resource);

    public int  deleteResourceById(ResourceEntity resourceEntity);

    public List<ResourceEntityBO> getResourcesByParam();

    public List<ResourceEntityBO> getResourceByUser();

    public void saveRelations(String userid, String resourceIds);
}
