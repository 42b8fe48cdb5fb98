<#ftl output_format="HTML">
<html><head><meta charset="UTF-8"><title>update</title></head>
<body><p>updated ${accessorRequest.type!}:</p>
<ul><#list accessorRequest.id as id><li>${id}</li></#list></ul>
<ul><#list accessorRequest.parameters as key, value><li>${key} = ${value!}</li></#list></ul></body></html>
